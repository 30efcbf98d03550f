// ironSource SDK stand-in.
package com.ironsource.mediationsdk.model;

public class Placement {}
