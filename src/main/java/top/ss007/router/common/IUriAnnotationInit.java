/*
 * Narrows AnnotationInit to UriAnnotationHandler, so implementations receive that concrete handler
 * type.
 */
package top.ss007.router.common;

import top.ss007.router.uriHandlers.UriAnnotationHandler;

public interface IUriAnnotationInit extends AnnotationInit<UriAnnotationHandler> {
    /**
     * 初始化UriAnnotationHandler的方法
     */
    @Override
    void init(UriAnnotationHandler handler);
}
