package top.ss007.router.utils;

/**
 * 这是一个线程安全的用于延迟加载的 helper 类
 *
 * 使用方式:
 * {@code
 * private static final LazyInitHelper init = new LazyInitHelper("test") {
 *     {@code @Override}
 *     protected void doInit() {
 *         // DO Init
 *     }
 * };
 *
 * 首次调用 lazyInit 或 ensureInit 方法时会执行 doInit 方法
 *
 */
public abstract class LazyInitHelper {

    private final String                mTag;
    private       volatile boolean      mHasInit = false;
    private       boolean               mInitStarted = false;

    public LazyInitHelper(String tag) {
        mTag = tag;
    }

    /**
     * 手动初始化， 如果初始化错误会打印 error 级别的 log
     */
    public void lazyInit() {
        performInit();
    }

    /**
     * 初始化
     */
    public void ensureInit() {
        performInit();
    }

    private void performInit() {
        // The volatile fast path skips the lock once init has run.
        if (!mHasInit) {
            synchronized (this) {
                if (!mInitStarted) {
                    // Set before doInit, so a throwing doInit never runs again and reentrant calls
                    // return at once.
                    mInitStarted = true;
                    try {
                        doInit();
                    } catch (Throwable t) {
                        // This shows up only when SLogger logging is on; otherwise the failure
                        // passes silently.
                        SLogger.error(mTag, "init failed", t);
                    }
                    mHasInit = true;
                }
            }
        }
    }

    /**
     * 初始化的代码，只会执行一次
     */
    protected abstract void doInit();
}
