package com.prilania.vtbhelpsleep.greendao.daoUtils;

import java.lang.reflect.Field;

/**
 * DaoManager keeps its masters and sessions in a static singleton, which outlives one Robolectric
 * test; dropping them makes the next use open the current test's own (new) database files.
 */
public final class FreshDb {
    private FreshDb() {
    }

    public static void reset() {
        try {
            for (String name : new String[]{"mDaoMaster", "mDaoSession", "daoMasterMusic", "daoMusic",
                    "daoMasterMusicT", "daoMusicT"}) {
                Field f = DaoManager.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(DaoManager.getInstance(), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
