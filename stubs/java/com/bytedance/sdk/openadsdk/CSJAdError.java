/*
 * Plain stand-in for the Pangle ad SDK (an ad service, not rebuilt here). It has no ad to give.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
