package com.yandex.pay.network.base
