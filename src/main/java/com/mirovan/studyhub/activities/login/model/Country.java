/*
 * Immutable holder of a country's name, code and int flag resource; the private fields are set
 * once in the constructor and read through getters.
 */
package com.mirovan.studyhub.activities.login.model;

public class Country {
    private String name;
    private String countryCode;
    private int flagResource;

    public Country(String name, String countryCode, int flagResource) {
        this.name = name;
        this.countryCode = countryCode;
        this.flagResource = flagResource;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getFlagResource() {
        return flagResource;
    }
}
