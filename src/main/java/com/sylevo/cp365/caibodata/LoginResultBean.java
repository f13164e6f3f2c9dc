package com.sylevo.cp365.caibodata;

/**
 * Login result handed to CaiboApp.setLoginResult; only null is passed so far.
 */
public class LoginResultBean {
}
