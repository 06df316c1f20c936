/*
 * A room of a home, stored as a greenDAO entity and passed between components as a Parcelable.
 * Only roomId and roomName go through the Parcel, in that order in both directions. id is not
 * written, so an unparcelled copy has a null id and would insert as a new row rather than update
 * the original.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 家庭的一个房间; 首页加载后保存在数据库中
 */
@Entity
public class RoomBean implements Parcelable {
    /**
     * Local key assigned on insert, distinct from the server's roomId.
     */
    @Id(autoincrement = true)
    private Long id;
    private int roomId;
    private String roomName;

    public RoomBean() {
    }

    protected RoomBean(Parcel in) {
        roomId = in.readInt();
        roomName = in.readString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomId);
        dest.writeString(roomName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomBean> CREATOR = new Creator<RoomBean>() {
        @Override
        public RoomBean createFromParcel(Parcel in) {
            return new RoomBean(in);
        }

        @Override
        public RoomBean[] newArray(int size) {
            return new RoomBean[size];
        }
    };
}
