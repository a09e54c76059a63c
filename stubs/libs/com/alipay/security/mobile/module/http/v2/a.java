// Stand-in for Alipay security-SDK internals, written for this project; not the SDK's code.
package com.alipay.security.mobile.module.http.v2;

/** Log uploader the copied SDK files hand their log to; true when it was sent. */
public interface a {

    boolean a(String log);
}
