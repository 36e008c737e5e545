/*
 * A mutable holder; an empty number hides the row's icon in Callstudentadapter.
 */
package com.draletor.group.snjhaapp.model;

/**
 * A support-cell contact shown by Callstudentadapter.
 */
public class Studentsuportcell {
    public String title;
    public String number;
}
