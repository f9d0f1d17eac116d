/*
 * Holds one plugin's Chinese and English names and its versions, and lets the object travel
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: English name, Chinese name, then the version array. Changing one side without
 * the other shifts every field.
 */
package com.lanrobex.router.network.net.data.pluginunit;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class PlugInInfo implements Parcelable{
     public String name_zh ;    //对应的插件中文名型
     public String name_en ;    //对应的插件英文名型
     /**
      * Values must be types a Parcel can write, or writeToParcel throws; getUrl in
      * PlugInUnitMessage reads this array by key.
      */
     public SparseArray<Object>    AllVerions =  new  SparseArray<>() ;  //0 == 正式版本 ,1 = debug版本

     //       -------------------------------------------------------实现parcelable接口 开始------------------------------------------------------------------------------//
                 @Override
                 public int describeContents() {
                     // Zero, because the parcel carries no file descriptors.
                     return 0;
                 }

                 @Override
                 public void writeToParcel(Parcel dest, int flags) {
                     dest.writeString(name_en);
                     dest.writeString(name_zh);
                     dest.writeSparseArray(AllVerions);
                 }

                 public PlugInInfo(){

                 }

                 public static final Creator<PlugInInfo> CREATOR = new Creator<PlugInInfo>() {
                     @Override
                     public PlugInInfo createFromParcel(Parcel source) {
                         PlugInInfo message = new PlugInInfo();
                         message.name_en = source.readString();
                         message.name_zh = source.readString();
                         ClassLoader cl = Object.class.getClassLoader();
                         SparseArray<Object> AllVerions   =  source.readSparseArray(cl);
                         message.AllVerions = AllVerions;
                         return message;
                     }

                     @Override
                     public PlugInInfo[] newArray(int size) {
                         PlugInInfo[] messages = new PlugInInfo[size];
                         return messages;
                     }
                 };

        //-------------------------------------------------------实现parcelable接口 结束 结束 结束 结束 结束 结束 ------------------------------------------------------------------------------//
        @Override
        public  String toString(){
            // The names and both versions are joined with no separator, and a missing version adds
            // nothing; for example, names A and B with only version 3 give AB3.
            return name_zh +  name_en + AllVerions.get(0 , "") + AllVerions.get(1 , "");
        }
}
