package com.huawei.hms.support.api.push;

/**
 * Stand-in for Huawei HMS's TokenResult (served by no registry): no token, as there are no
 * Huawei Mobile Services here.
 */
public class TokenResult {
}
