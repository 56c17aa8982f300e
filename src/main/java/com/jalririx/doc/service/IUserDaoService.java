/*
 * Generic data-access contract extended with single-record lookups by email address and by phone
 * number.
 */
package com.jalririx.doc.service;

public interface IUserDaoService<T , ID> extends IDaoService<T , ID> {

    T findByEmailAddress(String emailAddress);

    T findByPhoneNumber(String phoneNumber);
}
