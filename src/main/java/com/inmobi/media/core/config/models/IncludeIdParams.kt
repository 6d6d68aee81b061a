/*
 * Holds ID-inclusion flags; GPID defaults to true when not supplied.
 */
package com.inmobi.media.core.config.models

import com.inmobi.media.annotations.KeepFieldsAndConstructors

@KeepFieldsAndConstructors
data class IncludeIdParams(val GPID: Boolean = true)
