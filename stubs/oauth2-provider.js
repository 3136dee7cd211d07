// Stand-in for an OAuth2 sign-in provider, for the tests and the example: not a real provider.
// It serves the paths that scribejava's KeycloakApi.instance(baseUrl, realm) builds, on
// 127.0.0.1 at the port that OAUTH2_STUB_PORT gives. Consent is granted at once, and every
// other path is a protected resource that echoes the request.
const http = require('http');
const crypto = require('crypto');

const codes = new Set();
const accessTokens = new Set();
const refreshTokens = new Map(); // refresh token -> the access token issued with it

const newToken = () => crypto.randomBytes(16).toString('hex');

function send(res, status, body, headers = {}) {
  res.writeHead(status, { 'Content-Type': 'application/json', ...headers });
  res.end(body === undefined ? '' : JSON.stringify(body));
}

function issueTokens(res, scope) {
  const access = newToken();
  const refresh = newToken();
  accessTokens.add(access);
  refreshTokens.set(refresh, access);
  send(res, 200, {
    access_token: access, token_type: 'Bearer', expires_in: 3600, refresh_token: refresh, scope,
  });
}

http.createServer((req, res) => {
  const url = new URL(req.url, 'http://127.0.0.1');
  let body = '';
  req.on('data', (chunk) => { body += chunk; });
  req.on('end', () => {
    if (req.method === 'GET' && url.pathname.endsWith('/protocol/openid-connect/auth')) {
      // The user's consent: back to the client with a new code and the state it sent.
      const code = newToken();
      codes.add(code);
      const target = new URL(url.searchParams.get('redirect_uri'));
      target.searchParams.set('code', code);
      if (url.searchParams.has('state')) target.searchParams.set('state', url.searchParams.get('state'));
      return send(res, 302, undefined, { Location: target.toString() });
    }
    if (req.method === 'POST' && url.pathname.endsWith('/protocol/openid-connect/token')) {
      const form = new URLSearchParams(body);
      const grant = form.get('grant_type');
      if (grant === 'authorization_code' && codes.delete(form.get('code'))) {
        return issueTokens(res, form.get('scope') || 'openid');
      }
      const refresh = form.get('refresh_token');
      if (grant === 'refresh_token' && refreshTokens.has(refresh)) {
        // A refresh makes the old access token stale.
        accessTokens.delete(refreshTokens.get(refresh));
        refreshTokens.delete(refresh);
        return issueTokens(res, form.get('scope') || 'openid');
      }
      return send(res, 400, { error: 'invalid_grant' });
    }
    const auth = req.headers.authorization || '';
    if (!auth.startsWith('Bearer ') || !accessTokens.has(auth.slice(7))) {
      return send(res, 401, { error: 'invalid_token' });
    }
    send(res, 200, { method: req.method, path: url.pathname, headers: req.headers, body });
  });
}).listen(Number(process.env.OAUTH2_STUB_PORT || 18080), '127.0.0.1');
