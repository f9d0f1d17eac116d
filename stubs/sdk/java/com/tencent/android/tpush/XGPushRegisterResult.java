package com.tencent.android.tpush;

/**
 * Stand-in for Tencent XG push's XGPushRegisterResult (served by no registry); the app reads none of it.
 */
public class XGPushRegisterResult {
}
