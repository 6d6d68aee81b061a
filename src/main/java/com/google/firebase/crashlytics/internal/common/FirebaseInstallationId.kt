package com.google.firebase.crashlytics.internal.common

/** Holds a Firebase installation ID together with its auth token. */
data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
