/*
 * Empty class with no fields, so an instance carries only its type.
 */
package com.garsatix.monitor.entity;

public class RefreshEvent {
}
