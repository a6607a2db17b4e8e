/*
 * Room access to the stored messaging user table.
 */
package com.oblera.domain.messaging.database.dao.user;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.oblera.domain.messaging.database.model.UserModel;

import java.util.List;

@Dao
public interface MessagingUserDAO {

    /**
     * REPLACE overwrites a stored user with the same primary key instead of failing, and the
     * returned long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long updateUser(UserModel user);

    @Query("delete from user")
    int deleteUser();

    /**
     * Has no ordering, so with several rows any one may come back; null when the table is empty.
     */
    @Query("select * from user limit 1")
    UserModel getUser();

    @Query("select * from user")
    List<UserModel> getAllUsers();
}
