package com.prilania.vtbhelpsleep.greendao.daoUtils;

import android.content.Context;
import android.util.Log;

import com.prilania.vtbhelpsleep.entitys.MusicEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The two bundled music databases (assets sleepDeregulation.db and blowingSleep.db). The
 * constructor copies each into the app's database folder unless it is already there; the copies
 * carry user_version = DaoMaster.SCHEMA_VERSION, so DevOpenHelper opens them as they are.
 */
public class MusicDaoUtil {
    private static final String TAG = "MusicDaoUtil";

    public MusicDaoUtil(Context context) {
        copyDb(context, DaoManager.DB_NAME_MUSIC_ONE);
        copyDb(context, DaoManager.DB_NAME_MUSIC_TWO);
    }

    private void copyDb(Context context, String name) {
        File file = context.getDatabasePath(name);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            Log.e(TAG, "copy " + name, e);
            // 不留下半个文件, 下次再复制
            file.delete();
        }
    }

    /**
     * 睡前松绑 (sleepDeregulation.db)
     */
    public List<MusicEntity> getDbDeregulation() {
        return DaoManager.getInstance().getDaoSession(DaoManager.DB_NAME_MUSIC_ONE).getMusicEntityDao().loadAll();
    }

    /**
     * 催眠音乐 (blowingSleep.db)
     */
    public List<MusicEntity> getDbBlowing() {
        return DaoManager.getInstance().getDaoSessionT(DaoManager.DB_NAME_MUSIC_TWO).getMusicEntityDao().loadAll();
    }
}
