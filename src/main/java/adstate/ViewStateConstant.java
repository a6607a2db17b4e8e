/*
 * Two separate shared instances of a ContractTypeMapper subclass that adds no members.
 */
package adstate;

import app.ui.compose15.ContractTypeMapper;

public final class ViewStateConstant extends ContractTypeMapper {
    public static final ViewStateConstant alternateInstance = new ViewStateConstant();
    public static final ViewStateConstant defaultInstance = new ViewStateConstant();
}
