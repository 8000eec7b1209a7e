/*
 * Lets subclasses implement only onArrival, since interruptions are ignored by default.
 */
package top.ss007.router.core;

/**
 * callback implementation class
 *
 */
public abstract class NavCallbackSkeleton implements NavCallback {
    @Override
    public void onInterrupt(UriRequest request) {}
}
