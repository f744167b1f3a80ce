/*
 * Plain profile holder that is package-private, so only this package can use it.
 */
package com.mirovan.studyhub.activities.login.api;

class User {
    public long id;
    public String name;
    public String email;
    public String phone;
    public String gender;
    public String dob;
}
