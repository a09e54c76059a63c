/*
 * Runnable that runs a cleaner's worker through b.a and passes any exception to d.a.
 */
package com.alipay.security.mobile.module.d;

public final class c implements Runnable {

    public final b a;

    public c(b cleaner) {
        this.a = cleaner;
    }

    @Override
    public final void run() {
        try {
            b.a(a);
        } catch (Exception e) {
            d.a(e);
        }
    }

}
