/*
 * Orders directories before plain files, and otherwise by name ignoring case, e.g. for sorting a
 * folder listing.
 */
package com.example.com.fangzhi.filepicker.util;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator<File>
{
    public int compare(File file1 , File file2)
    {
        // The same reference counts as equal without querying the file system.
        if(file1 == file2)
        {
            return 0;
        }
        // 当前一个是目录，后一个是文件 ，返回负数
        if(file1.isDirectory() && file2.isFile())
        {
            return -1;
        }
        // 当前一个是文件，后一个是目录，返回正数
        if(file1.isFile() && file2.isDirectory())
        {
            return 1;
        }
        // 两个都是目录或都是文件，则调用compareToIgnoreCase 按名称排序
        return file1.getName().compareToIgnoreCase(file2.getName());
    }
}
