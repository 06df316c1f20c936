/*
 * Stand-in for the Baidu location SDK (com.baidu.location, no registry serves it): see LocationClient.
 */
package com.baidu.location;

/**
 * The address of a fix.
 */
public class Address {
    public final String address;

    Address(String address) {
        this.address = address;
    }
}
