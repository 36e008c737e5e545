/*
 * A mutable holder with public fields and no constructor, so unset fields stay null.
 */
package com.draletor.group.snjhaapp.model;

/**
 * One document type, section or branch; BranchAdapter shows the field that its type names.
 */
public class Section_BranchModel {
    public String docType;
    public String name;
    public String branchname;
}
