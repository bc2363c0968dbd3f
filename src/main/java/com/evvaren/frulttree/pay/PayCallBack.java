package com.evvaren.frulttree.pay;

/**
 * Outcome of a payment, reported on the main thread.
 */
public interface PayCallBack {

    void call();

    void fail();
}
