// Stand-in for the maker's sign-in module (com.viterbibi.module_user, not served by any registry): the signed-in user.
package com.viterbibi.module_user.entity;

/** The signed-in user: the token of the sign-in and the user's own data. */
public class UserInfoEntity {
    private final String token;
    private final UserInfo userInfo;

    public UserInfoEntity(String token, String nickname) {
        this.token = token;
        this.userInfo = new UserInfo(nickname);
    }

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private final String nickname;

        public UserInfo(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
