/*
 * Stores one username/password pair in the private "userInfo" preferences file and reads it back
 * as a UserInfo value. A lazily created singleton gives access, but it holds no state of its own.
 * Every method opens the file through the Context passed in, so any context of the same app sees
 * the same data. The tests save the seeded account here before starting MainHomeActivity, then
 * wait for it to log in.
 */
package com.fenrebex.mipeinheui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last login (phone and password) for the automatic login at start.
 */
public class UserManage {

    private static final String FILE = "userInfo";
    private static UserManage instance;

    public static UserManage getInstance() {
        if (instance == null) {
            instance = new UserManage();
        }
        return instance;
    }

    public void saveUserInfo(Context context, String userName, String password) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString("USER_NAME", userName)
                .putString("PASSWORD", password)
                .apply();
    }

    public UserInfo getUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        UserInfo userInfo = new UserInfo();
        // Missing entries come back as empty strings, so an empty user name means no login is
        // saved.
        userInfo.setUserName(sp.getString("USER_NAME", ""));
        userInfo.setPassword(sp.getString("PASSWORD", ""));
        return userInfo;
    }

    public void clearUserInfo(Context context) {
        // Clears the whole file, removing both keys at once.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static class UserInfo {
        private String userName;
        private String password;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
