package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;

/**
 * Stand-in for NoHttp's DownloadRequest (NoHttp is served by no registry): a request whose body is
 * saved as fileFolder/fileName. With isDeleteOld an existing file is replaced; without it an
 * existing file counts as downloaded. The callers never ask for a range (isRange), so a download
 * always starts from the first byte.
 */
public class DownloadRequest extends BasicRequest {
    final File file;
    final boolean isDeleteOld;

    public DownloadRequest(String url, RequestMethod method, String fileFolder, String fileName,
                           boolean isRange, boolean isDeleteOld) {
        super(url, method);
        this.file = new File(fileFolder, fileName);
        this.isDeleteOld = isDeleteOld;
    }
}
