/*
 * Stand-in for the Baidu location SDK (com.baidu.location, no registry serves it): see LocationClient.
 */
package com.baidu.location;

/**
 * One location fix: the city and, when the option asked for it, the address.
 */
public class BDLocation {
    private final String mCity;
    private final Address mAddress;

    BDLocation(String city, Address address) {
        mCity = city;
        mAddress = address;
    }

    public String getCity() {
        return mCity;
    }

    public Address getAddress() {
        return mAddress;
    }
}
