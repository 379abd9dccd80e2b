/*
 * Holds mobile and password, fixed by the constructor with no setters or getters, for the login
 * request body.
 */
package com.norrinex.net.entity;

/**
 * Body of the phone-number login.
 */
public class LoginByPhoneNumberRequest {
    private String mobile;
    private String password;

    public LoginByPhoneNumberRequest(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
