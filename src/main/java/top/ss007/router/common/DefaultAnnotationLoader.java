/*
 * Instantiates an annotation init class through DefaultFactory and runs its init on the given
 * handler. Any exception is logged and swallowed, so a failed load leaves the handler without the
 * routes it would have registered.
 */
package top.ss007.router.common;

import top.ss007.router.core.UriHandler;
import top.ss007.router.services.DefaultFactory;
import top.ss007.router.utils.SLogger;

/**
 * 通过 DefaultFactory 创建注解初始化类，并用它初始化 handler
 */
public class DefaultAnnotationLoader implements AnnotationLoader {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final DefaultAnnotationLoader INSTANCE = new DefaultAnnotationLoader();

    private static final String TAG = "DefaultAnnotationLoader";

    private DefaultAnnotationLoader() {

    }

    @Override
    public <T extends UriHandler> void load(T handler, Class<? extends AnnotationInit<T>> annotationInitClass) {
        try {
            DefaultFactory.INSTANCE.create(annotationInitClass).init(handler);
        } catch (Exception e) {
            SLogger.error(TAG, "load " + annotationInitClass + " failed", e);
        }
    }
}
