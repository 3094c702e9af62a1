/*
 * Copies tracks out of the bundled music databases into the app's own table, tagging each with a
 * kind, and reads them back by kind, or by kind and type. Every copy is given a null id, so the
 * table assigns a new autoincrement key, and both queries sort by that key ascending, which
 * returns rows in insertion order. Each batch goes in through insertInTx as one transaction, so a
 * batch that fails partway stores none of its rows.
 */
package com.prilania.vtbhelpsleep.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbhelpsleep.entitys.MusicEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.gen.MusicMyEntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own track table (MUSIC_MY_ENTITY in DaoManager's database). Tracks copied from the
 * bundled databases are tagged with a kind; lists come back in insertion order.
 */
public class MusicMyDaoUtil {
    private final MusicMyEntityDao dao;

    public MusicMyDaoUtil(Context context) {
        dao = DaoManager.getInstance().getDaoSession().getMusicMyEntityDao();
    }

    /**
     * Counts the rows of every kind together, not just one kind.
     */
    public long getAllCount() {
        return dao.count();
    }

    /**
     * 复制曲目(不带分类)
     */
    public void insertAll(List<MusicEntity> list, String kind) {
        List<MusicMyEntity> my = new ArrayList<>();
        for (MusicEntity en : list) {
            // The type is left null here, so rows copied this way never match getList for any
            // non-null type.
            my.add(new MusicMyEntity(null, en.getChaper(), en.getMp3_url(), en.getSmall(), en.getRedCount(), kind, null));
        }
        dao.insertInTx(my);
    }

    /**
     * 复制曲目(带分类 hypnosis relax meditation whiteNoise)
     */
    public void insertAllBl(List<MusicEntity> list, String kind) {
        List<MusicMyEntity> my = new ArrayList<>();
        for (MusicEntity en : list) {
            // The only difference from insertAll is that this method keeps the source track's
            // type.
            my.add(new MusicMyEntity(null, en.getChaper(), en.getMp3_url(), en.getSmall(), en.getRedCount(), kind, en.getType()));
        }
        dao.insertInTx(my);
    }

    public List<MusicMyEntity> getAll(String kind) {
        return dao.queryBuilder()
                .where(MusicMyEntityDao.Properties.Kind.eq(kind))
                .orderAsc(MusicMyEntityDao.Properties.Id)
                .list();
    }

    /**
     * Both conditions must hold. For example, kind "cuimianyinyue" with type "relax" returns only
     * the rows inserted by insertAllBl that carry that type.
     */
    public List<MusicMyEntity> getList(String kind, String type) {
        return dao.queryBuilder()
                .where(MusicMyEntityDao.Properties.Kind.eq(kind), MusicMyEntityDao.Properties.Type.eq(type))
                .orderAsc(MusicMyEntityDao.Properties.Id)
                .list();
    }
}
