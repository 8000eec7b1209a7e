/*
 * Robolectric tests that drive UriAnnotationHandler with the test itself as launcher and callback,
 * recording each launcher and callback call as a string in mEvents so the order can be asserted.
 * Routes is the init class under test: it counts its runs in sInits and, when sOther is set,
 * starts a second thread partway through init to check that a concurrent request still sees the
 * routes and that init runs once. NoDefaultConstructor can only be built with an int, so loading
 * it fails.
 */
package top.ss007.router.uriHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.ss007.router.activity.IPageLauncher;
import top.ss007.router.common.IUriAnnotationInit;
import top.ss007.router.core.NavCallback;
import top.ss007.router.core.UriRequest;
import top.ss007.router.utils.SLogger;

@RunWith(RobolectricTestRunner.class)
public class UriAnnotationHandlerTest implements IPageLauncher, NavCallback {

    /**
     * Static because the loader creates Routes itself; reset by the test that asserts it.
     */
    static int sInits;
    static Thread sOther;
    final List<String> mEvents = new ArrayList<>();

    public static class Routes implements IUriAnnotationInit {
        @Override
        public void init(UriAnnotationHandler handler) {
            sInits++;
            if (sOther != null) {
                sOther.start();
                // Spin until the second thread leaves RUNNABLE, meaning its handle call has
                // blocked or finished, so it overlaps with this unfinished init.
                while (sOther.getState() == Thread.State.RUNNABLE) {}
            }
            handler.register("/detail", Activity.class);
        }
    }

    public static class NoDefaultConstructor extends Routes {
        public NoDefaultConstructor(int unused) {}
    }

    @Override
    public synchronized void legalUriNav(UriRequest request, NavCallback callback) {
        mEvents.add("legal " + request.getTarget().getSimpleName());
        callback.onArrival(request);
    }

    @Override
    public void illegalUriNav(UriRequest request, NavCallback callback) {
        mEvents.add("illegal");
        callback.onInterrupt(request);
    }

    @Override
    public void onArrival(UriRequest request) {
        mEvents.add("arrival");
    }

    @Override
    public void onInterrupt(UriRequest request) {
        mEvents.add("interrupt");
    }

    UriRequest request(String uri) {
        return new UriRequest(RuntimeEnvironment.getApplication(), uri);
    }

    @Test
    public void interceptorsRunInOrderAndInterruptStopsBeforeLauncher() {
        UriAnnotationHandler handler = new UriAnnotationHandler(this, Routes.class);
        handler.addInterceptor((request, callback) -> {
            mEvents.add("first");
            callback.onNext(request);
        }).addInterceptor((request, callback) -> {
            mEvents.add("second");
            // Interrupting here means handleInternal is never called, so neither the launcher nor
            // init runs.
            callback.onInterrupt(new IllegalStateException());
        });
        handler.handle(request("app://demo/detail"), this);
        assertEquals(Arrays.asList("first", "second", "interrupt"), mEvents);
    }

    @Test
    public void routesRegisteredPathsAndLoadsInitOnce() throws Exception {
        sInits = 0;
        UriAnnotationHandler handler = new UriAnnotationHandler(this, Routes.class);
        // Started from inside Routes.init, not here.
        sOther = new Thread(() -> handler.handle(request("app://demo/detail"), this));
        handler.handle(request("app://demo/detail?id=7"), this);
        sOther.join();
        sOther = null;
        handler.handle(request("app://demo/missing"), this);
        // A null callback gets the no-op default, so only the legal entry appears, with no
        // arrival.
        handler.handle(request("app://demo/detail"), null);
        assertEquals(Arrays.asList("legal Activity", "arrival", "legal Activity", "arrival", "illegal", "interrupt",
                "legal Activity"), mEvents);
        // Both concurrent handles and the two later ones share a single init run.
        assertEquals(1, sInits);
    }

    @Test
    public void failedLoadLogsOnlyWhenEnabledAndRoutesNothing() {
        ShadowLog.reset();
        // First attempt with logging off: the load fails, nothing is logged, and the empty table
        // sends the request to illegal.
        new UriAnnotationHandler(this, NoDefaultConstructor.class).handle(request("app://demo/detail"), this);
        assertEquals(0, ShadowLog.getLogs().size());
        SLogger.showLog(true);
        new UriAnnotationHandler(this, NoDefaultConstructor.class).handle(request("app://demo/detail"), this);
        SLogger.showLog(false);
        assertEquals(1, ShadowLog.getLogs().size());
        assertEquals(Log.ERROR, ShadowLog.getLogs().get(0).type);
        // The failure to build NoDefaultConstructor surfaces as InstantiationException in the
        // logged error.
        assertSame(InstantiationException.class, ShadowLog.getLogs().get(0).throwable.getClass());
        assertEquals(Arrays.asList("illegal", "interrupt", "illegal", "interrupt"), mEvents);
    }
}
