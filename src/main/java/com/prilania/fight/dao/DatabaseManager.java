/*
 * Room database for InfoEntity rows in the file fight.db, built lazily as one instance shared by
 * every caller. Room stores each article's List<ContentEntity> in a single column through the
 * nested Gson converters, which turn it into JSON text and back.
 */
package com.prilania.fight.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.fight.entitys.ContentEntity;
import com.prilania.fight.entitys.InfoEntity;

import java.util.List;

@Database(entities = {InfoEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DatabaseManager.Converters.class)
public abstract class DatabaseManager extends RoomDatabase {

    // volatile, so a thread that reads a non-null value also sees a fully built database.
    private static volatile DatabaseManager instance;

    public abstract InfoDao getInfo();

    /**
     * One database for the whole app; callers on several io threads get the same instance.
     */
    public static DatabaseManager getInstance(Context context) {
        // The first check skips the lock once the database exists. The second check, inside the
        // lock, stops two threads that both saw null from building it twice.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context is used, so the singleton keeps no reference to an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "fight.db").build();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps an article's content list as Gson JSON text in one column.
     */
    public static class Converters {
        @TypeConverter
        public static String fromContent(List<ContentEntity> content) {
            return new Gson().toJson(content);
        }

        @TypeConverter
        public static List<ContentEntity> toContent(String json) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds
            // ContentEntity objects rather than maps.
            return new Gson().fromJson(json, new TypeToken<List<ContentEntity>>() {
            }.getType());
        }
    }
}
