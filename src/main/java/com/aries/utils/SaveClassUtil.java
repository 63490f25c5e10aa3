/*
 * Persists lists of Serializable objects as files named by key in the app's private files
 * directory. Reads are synchronous and return null when the file is absent or reading fails.
 * Writes snapshot the list and are queued onto one shared background thread.
 */
package com.aries.utils;

import com.aries.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * <p>描述：把可序列化对象的列表按 key 存为应用目录下的文件</p>
 */
public class SaveClassUtil<T> {

    //后台写入都交给这一个线程，按提交顺序执行，先提交的不会覆盖后提交的
    private static final Executor WRITER = Executors.newSingleThreadExecutor();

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
            // A stored object that is not an ArrayList fails this cast, is caught below and gives
            // null. Wrong element types go unnoticed until the elements are used.
            return (ArrayList<T>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //在后台线程写入此刻列表的副本，之后的修改不影响这次写入
    public void writeListIntoSDcard(final String key, ArrayList<T> list) {
        // Copying on the caller's thread fixes which elements are written. The elements themselves
        // are shared, so changing one before the queued write runs still shows up in the file.
        final ArrayList<T> copy = new ArrayList<>(list);
        WRITER.execute(new Runnable() {
            @Override
            public void run() {
                write(key, copy);
            }
        });
    }

    //先写临时文件再整体替换，读取时不会读到写了一半的文件
    private void write(String key, ArrayList<T> list) {
        File tmp = new File(getFile(key).getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(list);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        tmp.renameTo(getFile(key));
    }
}
