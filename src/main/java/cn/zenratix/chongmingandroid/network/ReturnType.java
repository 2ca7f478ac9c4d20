/*
 * Captures the type argument of an anonymous subclass at construction, so new
 * ReturnType<List<String>>(){} reports List<String>, a type that erasure would otherwise hide.
 */
package cn.zenratix.chongmingandroid.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 获取泛型的实际类型
 * @param <T>
 */
public abstract class ReturnType<T> {
       protected Type returnType;

       /**
        * A direct superclass that is not parameterized makes getGenericSuperclass return a Class,
        * and the cast throws ClassCastException.
        */
       public ReturnType() {
           // 获取子类的泛型，这样new ReturnType<RespDto<StaffDto>>(){};就获取到了实际泛型
           Type superClass = getClass().getGenericSuperclass();
           // 获取真实参数
           returnType = ((ParameterizedType) superClass).getActualTypeArguments()[0];
       }

       public final Type getReturnType() {
           return returnType;
       }
   }
