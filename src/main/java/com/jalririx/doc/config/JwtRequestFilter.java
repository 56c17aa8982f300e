/*
 * Servlet filter that Spring runs at most once per request, and that forwards each request down
 * the chain unchanged.
 */
package com.jalririx.doc.config;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@Component
public class JwtRequestFilter extends OncePerRequestFilter {

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws ServletException, IOException {
		// The header is read but not checked; every request is passed on.
		String authorizationHeader = request.getHeader("Authorization");
		// Without this call the request would stop here and never reach a controller.
		chain.doFilter(request, response);
	}

}
