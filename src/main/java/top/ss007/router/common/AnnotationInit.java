/*
 * Contract for a class that initializes a given handler of type T.
 */
package top.ss007.router.common;

import top.ss007.router.core.UriHandler;

/**
 * 注解初始化入口类
 */
public interface AnnotationInit<T extends UriHandler> {
    void init(T handler);
}
