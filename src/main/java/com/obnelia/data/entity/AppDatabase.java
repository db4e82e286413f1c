/*
 * Abstract Room database type with no members of its own.
 */
package com.obnelia.data.entity;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
