/*
 * Download result: success gets the saved file's address, fail gets nothing.
 */
package com.garsatix.monitor.util;

public interface DownloadListener {
    void success(String destAddr);

    void fail();
}
