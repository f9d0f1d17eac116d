/*
 * Carries a plugin list reply, made of an error code, the plugin list and a string-to-string state
 * map, through an Android Parcel, and builds an image URL for one plugin. Fields are written and
 * read in the order error code, list, map, and both sides must keep that order. The list entries
 * are PlugInInfo objects, which the Parcel writes through their own Parcelable code.
 */
package com.lanrobex.router.network.net.data.pluginunit;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrobex.router.network.net.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PlugInUnitMessage implements Parcelable{

      public    String             errCode ;

      public    ArrayList<PlugInInfo> AllPulgIn = new ArrayList<>();

      public    HashMap<String , String> stateMap  = new HashMap<>() ;

      //-------------------------------------------------------实现parcelable接口 开始------------------------------------------------------------------------------//
                  @Override
                  public int describeContents() {
                      return 0;
                  }

                  @Override
                  public void writeToParcel(Parcel dest, int flags) {
                      dest.writeString(errCode);
                      dest.writeList(AllPulgIn);
                      dest.writeMap(stateMap);
                  }

                  public PlugInUnitMessage(){

                  }

                  public static final Creator<PlugInUnitMessage> CREATOR = new Creator<PlugInUnitMessage>() {
                      @Override
                      public PlugInUnitMessage createFromParcel(Parcel source) {
                          PlugInUnitMessage message = new PlugInUnitMessage();
                          message.errCode = source.readString();
                          ArrayList<PlugInInfo> PulgIns = new  ArrayList<PlugInInfo>();
                          // PlugInInfo's class loader lets the Parcel find that class's CREATOR
                          // when it rebuilds each entry.
                          source.readList(PulgIns , PlugInInfo.class.getClassLoader());
                          message.AllPulgIn = PulgIns ;
                          HashMap<String , String > Map = new  HashMap<String , String>();
                          source.readMap(Map , HashMap.class.getClassLoader() );
                          message.stateMap = Map ;
                          return message;
                      }

                      @Override
                      public PlugInUnitMessage[] newArray(int size) {
                          PlugInUnitMessage[] messages = new PlugInUnitMessage[size];
                          return messages;
                      }
                  };
         //-------------------------------------------------------实现parcelable接口 结束 结束 结束 结束 结束 结束 ------------------------------------------------------------------------------//

          public   String  getUrl(int pos){
               // size() minus one is passed to SparseArray.get, which takes a key, not an index.
               // With keys 0 and 1 it picks key 1, with only key 0 it picks 0, and with no
               // versions it looks up -1 and puts null into the URL. A pos outside the list
               // throws.
               int count = AllPulgIn.get(pos).AllVerions.size()-1 ;
               String imageUrl =  "http://192.168.10.84:7777/plugin_image/" + AllPulgIn.get(pos).name_en + "_"+ (AllPulgIn.get(pos).AllVerions.get(count)) +".png";
               LogUtil.v("imageUrl",imageUrl);
               return imageUrl;
          }
}
