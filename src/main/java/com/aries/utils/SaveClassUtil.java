package com.aries.utils;

import com.aries.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * <p>描述：把可序列化对象的列表按 key 存为应用目录下的文件</p>
 */
public class SaveClassUtil<T> {

    private File getFile(String key) {
        return new File(MyApplication.getInstance().getFilesDir(), key);
    }

    //读取，没有时返回 null
    @SuppressWarnings("unchecked")
    public ArrayList<T> readListFromSdCard(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (ArrayList<T>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void writeListIntoSDcard(String key, ArrayList<T> list) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getFile(key)))) {
            out.writeObject(list);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
