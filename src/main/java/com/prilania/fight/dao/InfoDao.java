package com.prilania.fight.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.fight.entitys.InfoEntity;

import java.util.List;

@Dao
public interface InfoDao {
    @Query("SELECT * FROM InfoEntity")
    List<InfoEntity> queryAll();

    /**
     * An article whose id is already stored is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<InfoEntity> list);

    /**
     * Articles whose title contains key; key is bound, never spliced into the SQL.
     */
    @Query("SELECT * FROM InfoEntity WHERE title LIKE '%' || :key || '%'")
    List<InfoEntity> querySearch(String key);
}
