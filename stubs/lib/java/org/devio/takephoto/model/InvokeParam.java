// Stand-in for the TakePhoto library's InvokeParam: one TakePhoto call held back for a permission,
// kept with what is needed to run it later (the object it runs on, the method and its arguments).
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {

    private final Object proxy;
    private final Method method;
    private final Object[] args;

    /** proxy is the object the call runs on (the real TakePhoto behind the permission proxy). */
    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
