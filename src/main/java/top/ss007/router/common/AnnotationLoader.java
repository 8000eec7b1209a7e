/*
 * Contract for loading a handler through a chosen AnnotationInit implementation class.
 */
package top.ss007.router.common;

import top.ss007.router.core.UriHandler;

public interface AnnotationLoader {

    <T extends UriHandler> void load(T handler, Class<? extends AnnotationInit<T>> annotationInitClass);
}
