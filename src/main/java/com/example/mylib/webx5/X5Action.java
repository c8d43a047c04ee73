/*
 * Declares one operation, without arguments or result, that subclasses implement in execute.
 */
package com.example.mylib.webx5;

/**
 * 自定义action
 */
public abstract class X5Action {
    public abstract void execute();
}
