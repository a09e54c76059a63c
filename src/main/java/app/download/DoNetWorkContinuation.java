/*
 * Coroutine continuation for UpgradeHelper's suspending version check. It stores the value it is
 * resumed with and the state label, then re-enters checkVersionInternal with itself so the check
 * resumes from its saved state.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrotia.mall.helper.UpgradeHelper", f = "UpgradeHelper.kt", l = 48, m = "doNetWork")
public final class DoNetWorkContinuation extends ContinuationImpl {
    public Object pending;
    public boolean started;
    public Object result;
    public int label;
    public final UpgradeHelper helper;

    public DoNetWorkContinuation(UpgradeHelper helper, Continuation<? super DoNetWorkContinuation> completion) {
        super((Continuation) completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // The high bit of label marks this as a resumed call rather than a fresh one, as the
        // coroutine state machine expects.
        this.label |= 0x80000000;
        return helper.checkVersionInternal(false, this);
    }
}
