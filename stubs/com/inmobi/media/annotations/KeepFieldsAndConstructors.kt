// Stand-in for InMobi's keep annotation (InMobi SDK, not served): marks a class whose fields and constructors R8 keeps.
package com.inmobi.media.annotations

annotation class KeepFieldsAndConstructors
