/*
 * An empty class; it declares no fields or methods.
 */
package com.example.mycascodepickerlibrary;

public class BaseInfo
{
}
