package com.aries.bean;

/**
 * <p>描述：任务数据类（成员未被使用）</p>
 */

public class Task_Info {
}
