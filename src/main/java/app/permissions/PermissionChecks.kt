package app.permissions

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The permission check of the tracking start: suspends until PermissionRequestStep has its result
 * (GrantedResult, or FailureResult when denied).
 */
suspend fun PermissionRequestStep.checkPermissions(): PermissionResult =
    suspendCoroutineUninterceptedOrReturn { continuation -> requestPermissions(continuation) }
