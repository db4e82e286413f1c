/*
 * Room implementation whose invalidation tracker observes six tables, from users through channels.
 */
package com.obnelia.data.entity;

import androidx.room.InvalidationTracker;

public final class AppDatabase_Impl extends AppDatabase {
  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "users","assets","artworks","album_previews","albums_and_artworks","channels");
  }
}
