package com.selritra.anheiguangnian.service.action;

/**
 * Holds no members; the home list is parsed in SelritraService.getHomeList.
 */
public class GetHomeList {
}
