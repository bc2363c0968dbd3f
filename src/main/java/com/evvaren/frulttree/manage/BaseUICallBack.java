package com.evvaren.frulttree.manage;

/**
 * Receives the answer of one request. The response body is parsed into the class given to the
 * constructor. success runs on the main thread only when the server answers code 200; onFinish
 * runs on the main thread after every request, whatever the outcome.
 */
public abstract class BaseUICallBack<T> {

    private final Class<T> clazz;

    public BaseUICallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public abstract void success(T t);

    public void onFinish() {

    }
}
